// Stand-in for XPopup's PopupAnimation (com.lxj:xpopup): only the animation our code picks.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateAlphaFromRight
}
