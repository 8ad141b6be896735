/*
 * Completion handler that opens the home screen once the awaited task finishes, whether it
 * succeeded or failed, since the task result is not inspected.
 */
package com.velnelin.ugifts;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class LoginCompleteListener implements OnCompleteListener<Void> {
    final activity_login loginActivity;

    LoginCompleteListener(activity_login loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        this.loginActivity.openHome();
    }
}
