/*
 * A text field that watches its context menu. When the chosen item is one of the three ids logged
 * as cut, copy or paste, it logs the action and calls onReady, onError or onDismissed on the
 * listener held in CallbackHolder, if that listener is set.
 */
package com.dorsarex.videodownloader;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import app.core.AppEventCallbacks;
import app.core.CallbackHolder;

import kotlin.jvm.internal.Intrinsics;

public final  class CustomEditText extends AppCompatEditText {
    @Override
    public boolean onTextContextMenuItem(int i) {
        if (i == 16908320) {
            Log.d("eventstag", "cut happened");
            // The listener is read from the static holder on each action, so when none is set only
            // the log line is written.
            AppEventCallbacks appEventCallbacks = CallbackHolder.listener;
            if (appEventCallbacks != null) {
                appEventCallbacks.onReady();
            }
        } else if (i == 16908321) {
            Log.d("eventstag", "copy happened");
            AppEventCallbacks appEventCallbacks2 = CallbackHolder.listener;
            if (appEventCallbacks2 != null) {
                appEventCallbacks2.onError();
            }
        } else if (i == 16908322) {
            Log.d("eventstag", "paste happened");
            AppEventCallbacks appEventCallbacks3 = CallbackHolder.listener;
            if (appEventCallbacks3 != null) {
                appEventCallbacks3.onDismissed();
            }
        }
        // The superclass is called for every id, including the three above, so the callbacks only
        // observe and the normal menu action still runs.
        return super.onTextContextMenuItem(i);
    }

    public CustomEditText(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }
}
