package app.util;

import android.view.animation.Interpolator;

/**
 * A bounce that settles: 1 - e^(-t/decay)·cos(frequency·t), 0 at the start and close to 1 at the
 * end (decay 0.2 and frequency 20 give about 0.997 at t = 1).
 */
public class DampedCosineInterpolator implements Interpolator {

    private final double decay;
    private final double frequency;

    public DampedCosineInterpolator(double decay, double frequency) {
        this.decay = decay;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (1 - Math.pow(Math.E, -input / decay) * Math.cos(frequency * input));
    }
}
