/*
 * Shows the QuickSDK splash screen on a white background, then opens AppActivity and closes itself
 * so Back does not return here.
 */
package com.lorvivo;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;
import com.xf.AppActivity;

public class SplashActivity extends QuickSdkSplashActivity {
    @Override
    public int getBackgroundColor(){
        return Color.WHITE;
    }
 
    @Override
    public void onSplashStop() {
        Intent intent = new Intent(this, AppActivity.class);
        startActivity(intent);
        finish();
    }
}
