package com.velnelin.ugifts;

class SplashCompleteListener implements c.a.a.c.i.c_2<Void> {
    final activity_splash_screen activity;

    SplashCompleteListener(activity_splash_screen activity_splash_screen) {
        this.activity = activity_splash_screen;
    }

    @Override
    public void a(c.a.a.c.i.h<Void> task) {
        task.e();
    }
}
