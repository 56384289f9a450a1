package com.cybelia.hub.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.cybelia.hub.R;

/**
 * Custom snackbars and toasts. Each snackbar inflates R.layout.snackbar into the standard snackbar
 * layout.
 */
public class DSnack {
    public static final int WARNING = 1;
    public static final int SUCCESS = 2;
    public static final int FAILURE = 3;

    /**
     * @param v    View used to find a parent for the snackbar
     * @param type {@link #WARNING} or {@link #SUCCESS} or {@link #FAILURE}
     * @param text text string id
     */
    public static void showSnackbar(final View v, final int type, final int text) {
        // The message is empty because the inflated view carries the visible text.
        final Snackbar snackbar = Snackbar.make(v, "", Snackbar.LENGTH_LONG);

        // The cast relies on Snackbar.getView returning a SnackbarLayout.
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        LayoutInflater inflater = LayoutInflater.from(v.getContext());
        View inflaterView = inflater.inflate(R.layout.snackbar, null);
        // A tap anywhere on the custom view dismisses the snackbar.
        inflaterView.setOnClickListener(view -> snackbar.dismiss());

        TextView snackText = inflaterView.findViewById(R.id.snackbar_text);
        Button snackBtn = inflaterView.findViewById(R.id.snackbar_action);

        snackText.setText(text);
        // A type other than the three constants keeps the background defined in the layout.
        switch (type) {
            case WARNING: {
                inflaterView.setBackgroundResource(R.color.blue);
                break;
            }
            case SUCCESS: {
                inflaterView.setBackgroundResource(R.color.green);
                break;
            }
            case FAILURE: {
                inflaterView.setBackgroundResource(R.color.red);
                break;
            }
        }

        // Zero padding lets the inflated view fill the snackbar. Index 0 places it before the
        // default content, whose message is empty.
        snackbarLayout.setPadding(0, 0, 0, 0);
        snackbarLayout.addView(inflaterView, 0);
        snackbar.show();
    }

    /**
     * @param v           View used to find a parent for the snackbar
     * @param type        {@link #WARNING} or {@link #SUCCESS} or {@link #FAILURE}
     * @param text        text string from XML string id
     * @param actionTitle String id for action name
     */
    public static void showSnackbar(final View v, final int type, final int text, final int actionTitle, final View.OnClickListener action) {
        final Snackbar snackbar = Snackbar.make(v, "", Snackbar.LENGTH_LONG);

        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        LayoutInflater inflater = LayoutInflater.from(v.getContext());
        View inflaterView = inflater.inflate(R.layout.snackbar, null);
        inflaterView.setOnClickListener(view -> snackbar.dismiss());

        TextView snackText = inflaterView.findViewById(R.id.snackbar_text);
        Button snackBtn = inflaterView.findViewById(R.id.snackbar_action);
        // The action button is made visible only in the overloads that take an action.
        snackBtn.setVisibility(View.VISIBLE);
        switch (type) {
            case WARNING: {
                inflaterView.setBackgroundResource(R.color.blue);
                break;
            }
            case SUCCESS: {
                inflaterView.setBackgroundResource(R.color.green);
                break;
            }
            case FAILURE: {
                inflaterView.setBackgroundResource(R.color.red);
                break;
            }
        }

        snackText.setText(text);
        snackBtn.setText(actionTitle);
        // The snackbar is dismissed first, then the caller's action runs with the button as its
        // view.
        snackBtn.setOnClickListener(v1 -> {
            snackbar.dismiss();
            action.onClick(v1);
        });

        snackbarLayout.setPadding(0, 0, 0, 0);
        snackbarLayout.addView(inflaterView, 0);
        snackbar.show();
    }


    /**
     * @param v     View used to find a parent for the snackbar
     * @param type  {@link #WARNING} or {@link #SUCCESS} or {@link #FAILURE}
     * @param title String for title to be painted
     */
    public static void showSnackbar(final View v, final int type, final String title) {
        final Snackbar snackbar = Snackbar.make(v, "", Snackbar.LENGTH_LONG);

        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        LayoutInflater inflater = LayoutInflater.from(v.getContext());
        View inflaterView = inflater.inflate(R.layout.snackbar, null);
        inflaterView.setOnClickListener(view -> snackbar.dismiss());

        TextView snackText = inflaterView.findViewById(R.id.snackbar_text);

        switch (type) {
            case WARNING: {
                inflaterView.setBackgroundResource(R.color.blue);
                break;
            }
            case SUCCESS: {
                inflaterView.setBackgroundResource(R.color.green);
                break;
            }
            case FAILURE: {
                inflaterView.setBackgroundResource(R.color.red);
                break;
            }
        }

        snackText.setText(title);

        snackbarLayout.setPadding(0, 0, 0, 0);
        snackbarLayout.addView(inflaterView, 0);
        snackbar.show();
    }

    /**
     * @param v           View used to find a parent for the snackbar
     * @param type        {@link #WARNING} or {@link #SUCCESS} or {@link #FAILURE}
     * @param title       String for title to be painted
     * @param actionTitle String for action button to be painted
     */
    public static void showSnackbar(final View v, final int type, final String title, final String actionTitle, final View.OnClickListener action) {
        // Same as the string-id action overload, with a literal title and action label.
        final Snackbar snackbar = Snackbar.make(v, "", Snackbar.LENGTH_LONG);

        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        LayoutInflater inflater = LayoutInflater.from(v.getContext());
        View inflaterView = inflater.inflate(R.layout.snackbar, null);
        inflaterView.setOnClickListener(view -> snackbar.dismiss());

        TextView snackText = inflaterView.findViewById(R.id.snackbar_text);
        Button snackBtn = inflaterView.findViewById(R.id.snackbar_action);
        snackBtn.setVisibility(View.VISIBLE);
        switch (type) {
            case WARNING: {
                inflaterView.setBackgroundResource(R.color.blue);
                break;
            }
            case SUCCESS: {
                inflaterView.setBackgroundResource(R.color.green);
                break;
            }
            case FAILURE: {
                inflaterView.setBackgroundResource(R.color.red);
                break;
            }
        }

        snackText.setText(title);
        snackBtn.setText(actionTitle);
        snackBtn.setOnClickListener(v1 -> {
            snackbar.dismiss();
            action.onClick(v1);
        });

        snackbarLayout.setPadding(0, 0, 0, 0);
        snackbarLayout.addView(inflaterView, 0);
        snackbar.show();
    }

    /**
     * @param context Context to be shown within
     * @param text    String for title to be painted
     */
    public static void showToast(Context context, String text) {
        // The root of R.layout.toast must be a TextView, or this cast throws ClassCastException.
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.toast, null);
        textView.setText(text);
        Toast toast = new Toast(context);
        toast.setView(textView);
        toast.setDuration(Toast.LENGTH_LONG);
        // Sits 50 dp above the bottom, converted to pixels for this context.
        toast.setGravity(Gravity.BOTTOM, 0, Utils.dipsToPixels(context, 50));
        toast.show();
    }

    /**
     * Lets a screen show a message, with or without one of the type constants.
     */
    public interface Snackface {
        void showMessage(String s, int type);

        void showMessage(String s);
    }

}
