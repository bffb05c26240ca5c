// Stand-in for the rate-me library's dialog: asks for a rating, opens the store page or a feedback email.
package com.androidsx.rateme;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RateMeDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView header = new ImageView(getActivity());
        header.setImageResource(args.getInt("icon"));
        header.setBackgroundColor(args.getInt("header"));
        layout.addView(header);
        TextView body = new TextView(getActivity());
        body.setText("Please rate this app.");
        body.setTextColor(Color.WHITE);
        body.setBackgroundColor(args.getInt("body"));
        layout.addView(body);
        addButton(layout, "Rate", Intent.ACTION_VIEW, "market://details?id=" + args.getString("package"))
                .setBackgroundColor(args.getInt("rate"));
        addButton(layout, "Feedback", Intent.ACTION_SENDTO, "mailto:" + args.getString("email"));
        return new AlertDialog.Builder(getActivity()).setView(layout).setNegativeButton("Close", null).create();
    }

    private Button addButton(LinearLayout layout, String text, String action, String uri) {
        Button button = new Button(getActivity());
        button.setText(text);
        button.setOnClickListener(view -> {
            startActivity(new Intent(action, Uri.parse(uri)));
            dismiss();
        });
        layout.addView(button);
        return button;
    }

    public static class Builder {
        private final Bundle args = new Bundle();

        /**
         * The appName argument is never stored or used in this stub, while the library's dialog
         * shows the app's name.
         */
        public Builder(String appPackageName, String appName) {
            args.putString("package", appPackageName);
        }

        public Builder setHeaderBackgroundColor(int color) {
            args.putInt("header", color);
            return this;
        }

        public Builder setBodyBackgroundColor(int color) {
            args.putInt("body", color);
            return this;
        }

        public Builder showAppIcon(int icon) {
            args.putInt("icon", icon);
            return this;
        }

        public Builder enableFeedbackByEmail(String email) {
            args.putString("email", email);
            return this;
        }

        public Builder setRateButtonBackgroundColor(int color) {
            args.putInt("rate", color);
            return this;
        }

        public RateMeDialog build() {
            RateMeDialog dialog = new RateMeDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }
}
