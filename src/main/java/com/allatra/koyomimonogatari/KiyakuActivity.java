/*
 * Shows the terms layout, and its back button closes the screen without a transition animation.
 */
package com.allatra.koyomimonogatari;

import android.os.Bundle;
import android.view.View;

/**
 * The terms of use.
 */
public class KiyakuActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kiyaku);
        findViewById(R.id.activityKiyakuBackButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // When overridePendingTransition is called right after finish with 0 for both
                // animations, the closing animation is suppressed.
                overridePendingTransition(0, 0);
            }
        });
    }
}
