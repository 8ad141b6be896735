package com.velnelin.ugifts;

import cn.pedant.SweetAlert.SweetAlertDialog;

class RedeemCancelListener2 implements SweetAlertDialog.OnSweetClickListener {
    final PubgRedeemClickListener redeemCancelOwner;

    RedeemCancelListener2(PubgRedeemClickListener redeemCancelOwner) {
        this.redeemCancelOwner = redeemCancelOwner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        redeemCancelOwner.activity.pubg75Card.setEnabled(true);
    }
}
