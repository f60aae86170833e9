// Stand-in for the Google Mobile Ads SDK's parent component of the app-open ad wiring (m90): holds the providers it reads.
package c8;

public class i90 {

    public bg2 A;
    public bg2 A0;
    public bg2 a0;
    public bg2 E;
    public bg2 E0;
    public bg2 g0;
    public bg2 h0;
    public bg2 I;
    public bg2 i;
    public bg2 i0;
    public bg2 J;
    public bg2 j;
    public bg2 j0;
    public bg2 K;
    public bg2 k0;
    public bg2 L;
    public bg2 l0;
    public bg2 n0;
    public bg2 o;
    public bg2 o0;
    public bg2 p;
    public bg2 q;
    public bg2 q0;
    public bg2 R;
    public bg2 r;
    public bg2 r0;
    public bg2 s;
    public bg2 s0;
    public bg2 t0;
    public bg2 u;
    public bg2 u0;
    public bg2 V;
    public bg2 v;
    public bg2 v0;
    public bg2 W;
    public bg2 w0;
    public bg2 X;
    public bg2 x;
    public bg2 x0;
    public bg2 y0;
    public bg2 Z;
    public bg2 z;
    public bg2 z0;
}
