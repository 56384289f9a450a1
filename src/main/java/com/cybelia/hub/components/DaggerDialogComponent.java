package com.cybelia.hub.components;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybelia.hub.modules.DialogModule;
import com.cybelia.hub.modules.DialogModule_GetLinearLayoutManagerFactory;
import com.cybelia.hub.modules.DialogModule_ProvideCompositeDisposableFactory;
import com.cybelia.hub.modules.DialogModule_ProvideContextFactory;
import com.cybelia.hub.view_presenter.adapteres.AdapterDevices;
import com.cybelia.hub.view_presenter.dialog.DialogQuickDevicePicker;
import com.cybelia.hub.view_presenter.dialog.DialogQuickDevicePicker_MembersInjector;
import com.cybelia.hub.view_presenter.dialog.SensorSelectionBottomSheet;
import com.cybelia.hub.view_presenter.dialog.SensorSelectionBottomSheet_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerDialogComponent {
    private DaggerDialogComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private DialogModule dialogModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder dialogModule(final DialogModule module) {
            this.dialogModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder applicationComponent(final ApplicationComponent component) {
            this.applicationComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public DialogComponent build() {
            Preconditions.checkBuilderRequirement(dialogModule, DialogModule.class);
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new DialogComponentImpl(dialogModule, applicationComponent);
        }
    }

    private static final class DialogComponentImpl implements DialogComponent {
        private final DialogModule dialogModule;
        private final ApplicationComponent applicationComponent;
        private final DialogComponentImpl dialogComponentImpl = this;

        private DialogComponentImpl(final DialogModule dialogModuleParam, final ApplicationComponent applicationComponentParam) {
            this.dialogModule = dialogModuleParam;
            this.applicationComponent = applicationComponentParam;
        }

        private AdapterDevices adapterDevices() {
            return new AdapterDevices(DialogModule_ProvideContextFactory.provideContext(dialogModule));
        }

        private LinearLayoutManager linearLayoutManager() {
            return DialogModule_GetLinearLayoutManagerFactory
                    .getLinearLayoutManager(dialogModule, DialogModule_ProvideContextFactory.provideContext(dialogModule));
        }

        @Override
        public void inject(final SensorSelectionBottomSheet dialog) {
            injectSensorSelectionBottomSheet(dialog);
        }

        @Override
        public void inject(final DialogQuickDevicePicker dialog) {
            injectDialogQuickDevicePicker(dialog);
        }

        private SensorSelectionBottomSheet injectSensorSelectionBottomSheet(final SensorSelectionBottomSheet instance) {
            SensorSelectionBottomSheet_MembersInjector.injectSharedPref(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharePref()));
            SensorSelectionBottomSheet_MembersInjector.injectFieldDao(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDFieldDao()));
            SensorSelectionBottomSheet_MembersInjector.injectDisposable(instance,
                    DialogModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(dialogModule));
            return instance;
        }

        private DialogQuickDevicePicker injectDialogQuickDevicePicker(final DialogQuickDevicePicker instance) {
            DialogQuickDevicePicker_MembersInjector.injectAdapterDevices(instance, adapterDevices());
            DialogQuickDevicePicker_MembersInjector.injectDeviceDao(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDeviceDao()));
            DialogQuickDevicePicker_MembersInjector.injectLinearLayoutManager(instance, linearLayoutManager());
            DialogQuickDevicePicker_MembersInjector.injectDisposable(instance,
                    DialogModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(dialogModule));
            return instance;
        }
    }
}
