/*
 * Stand-in for Android-PickerView (packages com.bigkoo.pickerview and com.contrarywind), which no
 * package registry serves. Own code written from this app's calls only, built on the platform's
 * Dialog, NumberPicker and DatePicker widgets.
 */
package com.contrarywind.interfaces;

/**
 * An item that names itself in a picker column. Items not implementing it are shown with toString().
 */
public interface IPickerViewData {
    String getPickerViewText();
}
