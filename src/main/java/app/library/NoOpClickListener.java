package app.library;

import android.view.View;

import com.selvivik.webcam.MainActivity;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        int index = MainActivity.defaultIndex;
    }
}
