// Stand-in for XUI's IPickerViewData: a picker item that gives its own display text.
package com.xuexiang.xui.widget.picker.wheelview.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
