// Stand-in for XUI's Badge: a number badge hung on a target view.
package com.xuexiang.xui.widget.textview.badge;

import android.view.View;

public interface Badge {
    Badge bindTarget(View target);

    Badge setBadgeNumber(int number);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);
}
