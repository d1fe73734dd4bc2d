// Stand-in for the minified name d.o.a.e_2: androidx.dynamicanimation.animation.SpringForce (f = setStiffness,
// d = setDampingRatio); holds one.
package d.o.a;

import androidx.dynamicanimation.animation.SpringForce;

public class e_2 {
    final SpringForce force;

    public e_2(float finalPosition) {
        force = new SpringForce(finalPosition);
    }

    public e_2 f(float stiffness) {
        force.setStiffness(stiffness);
        return this;
    }

    public e_2 d(float dampingRatio) {
        force.setDampingRatio(dampingRatio);
        return this;
    }
}
