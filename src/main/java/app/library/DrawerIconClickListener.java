/*
 * Click handler that opens MainActivity's drawerLayout from its start edge, which
 * GravityCompat.START maps to the left or right side by layout direction.
 */
package app.library;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.selvivik.webcam.MainActivity;

/** The toolbar's drawer icon: opens the navigation drawer. */
public final class DrawerIconClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DrawerIconClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.drawerLayout.openDrawer(GravityCompat.START);
    }
}
