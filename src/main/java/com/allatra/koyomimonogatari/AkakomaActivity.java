package com.allatra.koyomimonogatari;

import android.os.Bundle;
import android.view.View;

/**
 * The error screen shown when the backend gives no reply. Its button answers RESULT_OK, which asks
 * the caller to try again. Opened over a screen (mode MODE_FRAGMENT), back closes it with
 * RESULT_CANCELED; opened by the splash (MODE_NONE), only the retry leads on.
 */
public class AkakomaActivity extends BaseActivity {

    private int mode = MODE_NONE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_akakoma);
        mode = getIntent().getIntExtra(com.google.android.gms.ads.R.toString(1287, ""), MODE_NONE);
        findViewById(R.id.akakomaRetryButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (mode != MODE_NONE) {
            super.onBackPressed();
        }
    }
}
