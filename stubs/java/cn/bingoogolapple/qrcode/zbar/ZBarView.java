// Stand-in for BGAQRCode's ZBarView (the ZBar decoder variant of QRCodeView).
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {

    public ZBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
