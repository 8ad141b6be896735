/*
 * Ok-button handler for the spin-added dialog. It reaches back through SpinAddCompleteListener and
 * SpinAddListener to the owner activity and shows that activity's interstitial only if one is
 * loaded.
 */
package com.velnelin.ugifts;

import android.content.DialogInterface;

class SpinAddedDialogListener implements android.content.DialogInterface.OnClickListener {
    final SpinAddCompleteListener parent;

    SpinAddedDialogListener(SpinAddCompleteListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // When no ad is loaded, the click does nothing further.
        if (parent.parent.parent.owner.interstitialAd.isAdLoaded()) {
            parent.parent.parent.owner.interstitialAd.show();
        }
    }
}
