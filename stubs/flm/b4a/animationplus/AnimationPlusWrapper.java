// Stand-in for an animation library: android.view.animation does the work. The end raises
// eventName_animationend.
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper extends AbsObjectWrapper<Animation> {
    /** A rotation about the centre of the view that it is started on. */
    public void InitializeRotateCenter(final BA ba, final String eventName, float fromDegrees, float toDegrees,
            View view) {
        Animation animation = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ba.raiseEvent(AnimationPlusWrapper.this, eventName + "_animationend");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        setObject(animation);
    }

    public void setDuration(long duration) {
        getObject().setDuration(duration);
    }

    public void setPersistAfter(boolean persist) {
        getObject().setFillAfter(persist);
    }

    /** 0 linear, 1 accelerate, 2 decelerate, 3 accelerate then decelerate. */
    public void SetInterpolator(int type) {
        Interpolator[] kinds = {new LinearInterpolator(), new AccelerateInterpolator(), new DecelerateInterpolator(),
                new AccelerateDecelerateInterpolator()};
        getObject().setInterpolator(kinds[type]);
    }

    public void Start(View view) {
        view.startAnimation(getObject());
    }

    public static void Stop(View view) {
        view.clearAnimation();
    }
}
