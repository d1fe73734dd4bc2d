/*
 * Holds the data of one parsed animation composition: bounds, start and end frames, frame rate,
 * layers with an id lookup, precomposition layer lists by key, images, characters, fonts and
 * markers. r assigns all of these at once and must run before the getters or toString use them.
 * Warnings are passed to a logging call and collected in a set.
 */
package g.b.a;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class d_2 {
  public final n_2 a = new n_2();
  public final HashSet<String> b = new HashSet<>();
  public int o = 0;
  public Rect j;
  public float k;
  public float l;
  // This is the animation frame-rate
  public float m;
  public List<g.b.a.v.l.d_2> i;
  public d.f.d_2<g.b.a.v.l.d_2> h;
  public Map<String, List<g.b.a.v.l.d_2>> c;
  public Map<String, g_2> d;
  public List<g.b.a.v.h_2> f;
  public d.f.h_2<g.b.a.v.d_2> g_4;
  public Map<String, g.b.a.v.c_2> e;
  public boolean n;

  /**
   * The HashSet keeps each distinct warning once, however often it is reported.
   */
  public void a(String warning) {
    g.b.a.y.d_2.c(warning);
    this.b.add(warning);
  }

  public Rect b() {
    return j;
  }

  public d.f.h_2<g.b.a.v.d_2> c() {
    return g_4;
  }

  /**
   * Duration from start frame to end frame in ms.
   */
  public float d() {
    // The frame span divided by frames per second gives seconds, and times 1000 gives ms; e.g.
    // frames 0 to 90 at 30 fps give 3000. The long cast drops any fractional millisecond.
    return (long) (e() / m * 1000.0F);
  }

  /**
   * Duration from start frame to end frame in frames.
   */
  public float e() {
    return l - k;
  }

  public float f() {
    return l;
  }

  public Map<String, g.b.a.v.c_2> g() {
    return e;
  }

  /**
   * Frames-per-second.
   */
  public float h() {
    return m;
  }

  public Map<String, g_2> i() {
    return d;
  }

  /**
   * Get all layers in the composition.
   */
  public List<g.b.a.v.l.d_2> j() {
    return i;
  }

  public g.b.a.v.h_2 k(String marker) {
    // Linear scan that returns the first marker whose a(marker) check passes, or null when none
    // does.
    for (int i = 0, size = f.size(); i < size; i++) {
      g.b.a.v.h_2 m = f.get(i);
      if (m.a(marker)) {
        return m;
      }
    }
    return null;
  }

  public int l() {
    return o;
  }

  public n_2 m() {
    return a;
  }

  /**
   * Map.get returns null when no list is stored under the key.
   */
  public List<g.b.a.v.l.d_2> n(String key) {
    return c.get(key);
  }

  public float o() {
    return k;
  }

  public boolean p() {
    return n;
  }

  /**
   * Adds to the running count in o; negative amounts lower it.
   */
  public void q(int amount) {
    o += amount;
  }

  public void r(Rect bounds, float startFrame, float endFrame, float frameRate, List<g.b.a.v.l.d_2> layers,
      d.f.d_2<g.b.a.v.l.d_2> layerMap, Map<String, List<g.b.a.v.l.d_2>> precomps,
      Map<String, g_2> images, d.f.h_2<g.b.a.v.d_2> characters, Map<String, g.b.a.v.c_2> fonts,
           List<g.b.a.v.h_2> markers) {
    this.j = bounds;
    this.k = startFrame;
    this.l = endFrame;
    this.m = frameRate;
    this.i = layers;
    this.h = layerMap;
    this.c = precomps;
    this.d = images;
    this.g_4 = characters;
    this.e = fonts;
    this.f = markers;
  }

  public g.b.a.v.l.d_2 s(long id) {
    return h.f(id);
  }

  public void t(boolean enabled) {
    this.n = enabled;
  }

  public void u(boolean enabled) {
    a.b(enabled);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LottieComposition:\n");
    for (g.b.a.v.l.d_2 layer: i) {
      sb.append(layer.w("\t"));
    }
    return sb.toString();
  }
}
