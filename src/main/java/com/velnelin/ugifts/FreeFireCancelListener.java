/*
 * Cancel handler for the ID prompt opened by FreeFireRedeemClickListener: it closes the dialog
 * with its animation and re-enables freeFireDiamond50Card, which was disabled while the prompt was
 * open.
 */
package com.velnelin.ugifts;

import cn.pedant.SweetAlert.SweetAlertDialog;

class FreeFireCancelListener implements SweetAlertDialog.OnSweetClickListener {
    final FreeFireRedeemClickListener parent;

    FreeFireCancelListener(FreeFireRedeemClickListener freeFireRedeemClickListener) {
        this.parent = freeFireRedeemClickListener;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        parent.activity.freeFireDiamond50Card.setEnabled(true);
    }
}
