package wape.evolution;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class Pet3  extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pet3);
    }

    /**
     * Public with one View argument, the signature android:onClick needs; returns to Stok by
     * calling finish().
     */
    public void back(View view) {
        finish();
    }
}
