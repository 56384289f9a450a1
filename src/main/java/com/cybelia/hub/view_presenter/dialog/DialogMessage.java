/*
 * Shows a message with a single confirm button labelled by the caller. A tap passes the dialog to
 * a listener, which decides what happens next. Message and label are set through chained setters
 * before showing and are applied in onViewCreated.
 */
package com.cybelia.hub.view_presenter.dialog;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybelia.hub.R;

public class DialogMessage extends DialogFragment {
    @BindView(R.id.text_tv)
    TextView textTv;
    @BindView(R.id.yes_btn)
    Button yesBtn;

    private String message;
    private String ok;

    private OnMessageOkClickListener onMessageOkClickListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The layout is inflated with no parent, so layout parameters on its root element are not
        // applied here.
        View view = inflater.inflate(R.layout.dialog_message, null);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Only text that begins with "<div" is parsed as HTML; anything else, including markup
        // that starts with another tag, is shown literally.
        if (message.startsWith("<div")) {
            // From API 24 the compact mode flag is passed explicitly; older versions offer only
            // the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textTv.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
            } else {
                textTv.setText(Html.fromHtml(message));
            }
        } else {
            textTv.setText(message);
        }
        // ok becomes the button label as given; there is no default text.
        yesBtn.setText(ok);
    }

    @OnClick(R.id.yes_btn)
    public void onYesClicked() {
        // The dialog does not dismiss itself; the listener receives it so it can do so.
        if (onMessageOkClickListener != null) {
            onMessageOkClickListener.onOkClick(this);
        }
    }

    public DialogMessage setMessage(String message) {
        this.message = message;

        return this;
    }

    public DialogMessage setOk(String ok) {
        this.ok = ok;

        return this;
    }

    public DialogMessage setOkListener(OnMessageOkClickListener onMessageOkClickListener) {
        this.onMessageOkClickListener = onMessageOkClickListener;

        return this;
    }

    public interface OnMessageOkClickListener {
        void onOkClick(DialogMessage dialog);
    }
}
