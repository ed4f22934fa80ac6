/* Stand-in for the Google ads SDK: it shows no real ads. See README. */
package e1;

/** Banner sizes: k is the standard banner, m the medium rectangle. */
public final class f_2 {
    public static final f_2 k = new f_2(50);
    public static final f_2 m = new f_2(250);

    final int heightDp;

    private f_2(int heightDp) {
        this.heightDp = heightDp;
    }
}
