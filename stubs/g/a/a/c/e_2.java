// Stand-in for the minified name g.a.a.c.e_2: MPAndroidChart v2's XAxis (J = setPosition,
// I = setAvoidFirstLastClipping), with XAxisPosition as e_2.a.
package g.a.a.c;

public class e_2 extends a {
    public enum a { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    public a position = a.TOP;
    public boolean avoidFirstLastClipping;

    public void J(a position) {
        this.position = position;
    }

    public void I(boolean avoid) {
        avoidFirstLastClipping = avoid;
    }
}
