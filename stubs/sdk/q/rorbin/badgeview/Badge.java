package q.rorbin.badgeview;

import android.view.View;

/** Stand-in for the badgeview library's Badge (not served): the members the app calls. */
public interface Badge {
    Badge bindTarget(View target);

    Badge setBadgeNumber(int number);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextColor(int color);

    Badge setBadgeGravity(int gravity);
}
