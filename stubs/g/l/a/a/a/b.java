// Stand-in for the minified name g.l.a.a.a.b: an input mask of an edit-text mask library (not identified; the mask
// writes N for a digit, any other character stands as itself). Used with the watcher g.l.a.a.a.d.
package g.l.a.a.a;

public class b {
    final String mask;

    public b(String mask) {
        this.mask = mask;
    }

    /** The digits of the text laid into the mask, up to the mask's length. */
    String apply(CharSequence text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                digits.append(text.charAt(i));
            }
        }
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < digits.length(); i++) {
            char m = mask.charAt(i);
            out.append(m == 'N' ? digits.charAt(next++) : m);
        }
        return out.toString();
    }
}
