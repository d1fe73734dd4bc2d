package app.ui.animation2;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * Esta classe funciona como um Helper para animar campos de uma tela.
 */

public class ColorAnimations {

    /**
     * Método usado para fazer a transição de cores de um campo, ou seja, O campo onde será
     * aplicada a transição e as cores usadas para fazer a transição.
     *
     * @param view         O campo que sofrerá a animação de cores.
     * @param newColor     A cor inicial da transição.
     * @param previousColor A cor final que o campo assumira.
     */
    public static void animateBackgroundColor(final View view,int newColor, int previousColor){

        // ArgbEvaluator blends each colour channel separately. The animation runs from newColor to
        // previousColor, as the parameter order dictates.
        ValueAnimator colorFade = ValueAnimator.ofObject(new ArgbEvaluator(), newColor, previousColor);

        // A 200 ms fade; animateBackgroundLoop uses this for its return leg.
        colorFade.setDuration(200);
        colorFade.setInterpolator(new FastOutSlowInInterpolator());

        // Each frame writes the background directly, so the view is held until the animation
        // finishes.
        colorFade.addUpdateListener(animation ->
                view.setBackgroundColor((Integer) animation.getAnimatedValue()));

        colorFade.start();
    }

    /**
     * Método usado para fazer a transição de cores de um campo, ou seja, O campo onde será
     * aplicada a transição e as cores usadas para fazer a transição.
     * Ao final, o campo volta para a cor inicial.
     *
     * @param view         O campo que sofrerá a animação de cores.
     * @param newColor     A cor inicial da transição.
     * @param previousColor A cor que o campo assume antes de voltar à cor inicial.
     */
    public static void animateBackgroundLoop(final View view, int newColor, int previousColor){
        // Fades forward over 700 ms, then plays back over 200 ms. One cycle takes about 900 ms and
        // runs once, not repeatedly.
        final ValueAnimator colorFade = ValueAnimator.ofObject(new ArgbEvaluator(), newColor, previousColor);

        colorFade.setDuration(700);
        colorFade.setInterpolator(new FastOutSlowInInterpolator());

        colorFade.addUpdateListener(animation ->
                view.setBackgroundColor((Integer) animation.getAnimatedValue()));

        colorFade.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Android also calls onAnimationEnd after a cancel, so a cancelled fade still
                // plays the return.
                animateBackgroundColor(view,previousColor,newColor);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        colorFade.start();
    }
}
