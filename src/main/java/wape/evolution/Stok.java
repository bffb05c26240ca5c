/*
 * Hub screen that starts the StartApp ad SDK, may show a rate-this-app dialog, and opens six
 * detail screens. onCreate initializes the SDK and automatic interstitials before inflating the
 * layout, then records this start with the rate-me timer and adds the dialog as a fragment when
 * the timer says it is due. Each coldN handler starts the matching PetN activity, which returns
 * here by calling finish().
 */
package wape.evolution;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.androidsx.rateme.RateMeDialog;
import com.androidsx.rateme.RateMeDialogTimer;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Stok extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.enableAutoInterstitial();
        setContentView(R.layout.stok);

        // Runs before the check below so the timer's stored state already counts this start.
        RateMeDialogTimer.onStart(this);
        if (RateMeDialogTimer.shouldShowRateDialog(this, 1,4)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RateMeDialog rateMeDialog = new RateMeDialog.Builder(getPackageName(), "")
                            .setHeaderBackgroundColor(getResources().getColor(R.color.colorPrimary))
                            .setBodyBackgroundColor(getResources().getColor(R.color.colorPrimaryDark))
                            .showAppIcon(R.drawable.logo)
                            .enableFeedbackByEmail("feedback@app.example")
                            .setRateButtonBackgroundColor(getResources().getColor(R.color.colorAccent))
                            .build();
                    FragmentManager fm = getFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    // commitAllowingStateLoss avoids an exception if the activity state is already
                    // saved; in that case the dialog is not restored.
                    ft.add(rateMeDialog, "Rate Dialog");
                    ft.commitAllowingStateLoss();
                }
            });
        }
    }




    /**
     * Handlers bound by android:onClick; each leaves Stok on the back stack, so PetN's back()
     * lands here.
     */
    public void cold1(View view) {
        startActivity(new Intent(Stok.this, Pet1.class));
    }

    public void cold2(View view) {
        startActivity(new Intent(Stok.this, Pet2.class));
    }

    public void cold3(View view) {
        startActivity(new Intent(Stok.this, Pet3.class));
    }

    public void cold4(View view) {
        startActivity(new Intent(Stok.this, Pet4.class));
    }

    public void cold5(View view) {
        startActivity(new Intent(Stok.this, Pet5.class));
    }

    public void cold6(View view) {
        startActivity(new Intent(Stok.this, Pet6.class));
    }
}
