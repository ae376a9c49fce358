// Stand-in for Android-PickerView's CustomListener: a picker with an app layout hands it over for wiring.
package com.bigkoo.pickerview.listener;

public interface CustomListener {
    void customLayout(android.view.View v);
}
