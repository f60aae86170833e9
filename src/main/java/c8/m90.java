/*
 * Builds and holds a fixed graph of provider objects in its constructor, drawing on the parent
 * i90, an executor, an app context and several outside providers, and exposes a few of them
 * through the xc0 overrides. Each field is made from fields assigned above it, so the statement
 * order follows the dependencies, and Java rejects reading a blank final field before it is
 * assigned. Results of sf2.c are stored as bg2 and later read with b(), as b(), d() and f() do.
 * String-keyed maps, enum-keyed maps and two-list zf2 groups collect providers before they are
 * passed on.
 */
package c8;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class m90 extends xc0
{
    /**
     * Parent component: the many parent.* fields used in the constructor come from it, and a()
     * passes it to each new k90.
     */
    public final i90 c;

    /**
     * App context as given; h() reads its b field, and e, m1, A0 and p2 are each built from it.
     */
    public final rh0 a;

    /**
     * Executor as given; e() returns its o field, and h0, l2, V1, o2, t2, u2 and later fields are
     * built from it.
     */
    public final pk0 b;

    public final yh0 e;

    public final bg2 f;

    public final bg2 g;

    public final bg2 h;

    public final dx0 i;

    public final pw0 j;

    public final bg2 k;

    public final bg2 l;

    public final bg2 m;

    public final bg2 n;

    public final xf2 o;

    public final pt0 p;

    public final bg2 q;

    public final zf2 r;

    public final bg2 s;

    public final zf2 t;

    public final bg2 u;

    public final bg2 v;

    public final bg2 w;

    public final bg2 x;

    public final fg0 y;

    public final bg2 z;

    public final e01 A;

    public final i01 B;

    public final n01 C;

    public final t01 D;

    public final bg2 E;

    public final zf2 F;

    public final rj1 G;

    public final bg2 H;

    public final t80 I;

    public final lb0 J;

    public final xf2 K;

    public final bg2 L;

    public final sb0 M;

    public final pb0 N;

    public final bg2 O;

    public final gb0 P;

    public final nb0 Q;

    public final ib0 R;

    public final ub0 S;

    public final xf2 T;

    public final ab0 U;

    public final f41 V;

    public final bg2 W;

    public final bg2 X;

    public final bg2 Y;

    public final k10 Z;

    public final uf2 a0;

    public final bg2 b0_3;

    public final bg2 c0;

    public final bg2 d0;

    public final bg2 e0;

    public final bg2 f0;

    public final ne0 g0;

    public final pb0 h0;

    public final bg2 i0;

    public final oo0 j0;

    public final nw0 k0;

    public final bg2 l0;

    public final bg2 m0;

    public final cn0 n0;

    public final zf0 o0;

    public final bg2 p0;

    public final bg2 q0;

    public final wh0 r0;

    public final o81 s0;

    public final ae0 t0;

    public final c01 u0;

    public final zf2 v0;

    public final ma1 w0;

    public final oi0 x0;

    public final ig0 y0;

    public final nb0 z0;

    public final uh0 A0;

    public final kg0 B0;

    public final ow0 C0;

    public final hg0 D0;

    public final xj0 E0;

    public final c81 F0;

    public final ic0 G0;

    public final bg2 H0;

    public final k10 I0;

    public final ma1 J0;

    public final ic0 K0;

    public final ib0 L0;

    public final u00 M0;

    public final yi0 N0;

    public final p80 O0;

    public final hg0 P0;

    public final bg2 Q0;

    public final bb1 R0;

    public final jg0 S0;

    public final uf2 T0;

    public final gb0 U0;

    public final nf0 V0;

    public final ip0 W0;

    public final k10 X0;

    public final hb1 Y0;

    public final ng0 Z0;

    public final l81 a1_3;

    public final m71 b1;

    public final ze0 c1;

    public final st0 d1;

    public final zf2 e1;

    public final yb1 f1;

    public final nh0 g1;

    public final r01 h1;

    public final bg2 i1;

    public final bg2 j1;

    public final zf2 k1;

    public final bg2 l1;

    public final xh0 m1;

    public final bg2 n1;

    public final bg2 o1;

    public final uf2 p1;

    public final d21 q1;

    public final c51 r1;

    public final zc0 s1;

    public final bg2 t1;

    public final ih0 u1;

    public final bg2 v1;

    public final y11 w1;

    public final qc0 x1;

    public final j51 y1;

    public final xf2 z1;

    public final bg2 A1;

    public final j41 B1;

    public final eg0 C1;

    public final bg2 D1;

    public final zf2 E1;

    public final bg2 F1;

    public final uf2 G1;

    public final lx0 H1;

    public final vz0 I1;

    public final hz0 J1;

    public final yx0 K1;

    public final qw0 L1;

    public final lw0 M1;

    public final yw0 N1;

    public final yf2 O1;

    public final dg0 P1;

    public final bg2 Q1;

    public final bg2 R1;

    public final bg2 S1;

    public final bg2 T1;

    public final u00 U1;

    public final sk0 V1;

    public final yg0 W1;

    public final nx0 X1;

    public final bg2 Y1;

    public final zf2 Z1;

    public final pj0 a2;

    public final qx0 b2;

    public final uy0 c2;

    public final iy0 d2;

    public final ny0 e2;

    public final sy0 f2;

    public final pz0 g2;

    public final cy0 h2;

    public final qy0 i2;

    public final bg2 j2;

    public final gu0 k2;

    public final j80 l2;

    public final ag0 m2;

    public final vg0 n2;

    public final rk0 o2;

    public final vh0 p2;

    public final bg0 q2;

    public final bg2 r2;

    public final ma1 s2;

    public final t80 t2;

    public final c7.k_2 u2;

    public final zf0 v2;

    public final bg2 w2;

    public final hu0 x2;

    public final qk0 y2;

    public final vk0 z2;

    public final vi0 A2;

    public final bg2 B2;

    public final bg2 C2;

    public final bg2 D2;

    public final xg0 E2;

    public final qe0 F2;

    public final n80 G2;

    public final bg2 H2;

    public final w00 I2;

    public final tk0 J2;

    public final zf2 K2;

    public final bg2 L2;

    public final ja0 M2;

    public final xk0 N2;

    public final s80 O2;

    public final c7.i_2 P2;

    public final zf2 Q2;

    public final bg2 R2;

    public final yi0 S2;

    public final ka0 T2;

    /**
     * Field initializers run before the constructor body, so d already refers to this instance
     * when uf2.a(d) and a() use it.
     */
    public final m90 d = this;

    public m90( i90 parent, final n9.e_2 bufferProvider,
                      final a5.a_2 schedulerProvider,
                      final h40 identifierProvider, final x10 clockProvider, final pk0 executor,
                      final rh0 appContext, final x10 signalsProvider,
                      final rf1 configProvider, final we1 sessionProvider )
    {
       // c, a and b are assigned first because later steps read them directly or through parent,
       // appContext and executor.
       this.c = parent;
       this.a = appContext;
       this.b = executor;
       // e is shared by many later constructions, from h onward to i2 and j2, so it must be set
       // this early.
       this.e = new yh0(appContext);

       // f is handed to h, i, f1, t1, N1, i2 and B1; f() returns f.b() cast to kk1.
       f = sf2.c(new gb0(parent.I,3));
       g = sf2.c(nq1.s);
       h = sf2.c(new wt0(parent.A,parent.i0,e,g,wx1.o));

       i = new dx0(parent.V,parent.i,parent.j,e,wx1.o,f,h);
       j = new pw0(parent.i);

       k = sf2.c(di0.o);
       l = sf2.c(new ht0(parent.i,j,parent.j,os2.o,k));
       m = sf2.c(zq1.o);
       n = sf2.c(b0.b_2.q);

       // Sized by is1.h(2) for the two puts below; requireNonNull throws NullPointerException with
       // message "provider" before a null m or n could be stored, and LinkedHashMap keeps
       // insertion order, SIGNALS then RENDERER.
       AbstractMap keyedProviders = new LinkedHashMap<>(is1.h(2));
       Objects.requireNonNull(m, "provider");
       keyedProviders.put(lj1.SIGNALS, m);
       Objects.requireNonNull(n, "provider");
       keyedProviders.put(lj1.RENDERER, n);
       o = new xf2(keyedProviders);
       // p combines l with the two-entry keyed map o and feeds q.
       p = new pt0(l,o);

       q = sf2.c(new o80(a1.a_2.r,p,2));

       // Two fixed entries go in the first list; the second list is empty.
       List individualForR = new ArrayList<>(2);
       individualForR.add(dk.q);
       individualForR.add(ze1.q);
       r = new zf2(individualForR, Collections.emptyList());
       s = sf2.c(new bu0(h,r,parent.s,0));

       List individualForT = new ArrayList<>(1);
       individualForT.add(ov.n);
       t = new zf2(individualForT, Collections.emptyList());

       u = sf2.c(new ze0(k, 3));

       v = sf2.c(new mg0(t,u,2));
       w = sf2.c(new st0(s,a1.a_2.r,v,0));

       x = sf2.c(new hg0(parent.j0, parent.V, 2));
       // clockProvider paired with x recurs below with other classes: g0, U1, n2, s2, x2, E2 and
       // I2.
       y = new fg0(clockProvider,x);

       z = sf2.c(is1.p);

       // A, B, C and D form a chain, each wrapping the one before together with a parent field; D
       // then feeds E, and B is reused by h1.
       A = new e01(parent.i);
       B = new i01(A,parent.r);
       C = new n01(B, parent.k0);
       D = new t01(z,C);

       E = sf2.c(new ic0(D,a1.a_2.r,2));

       // Adds are interleaved, so the first list ends as [w, E] and the second as [q, y], each in
       // the order added.
       List individualForF = new ArrayList<>(2);
       List collectionsForF = new ArrayList<>(2);
       collectionsForF.add(q);
       individualForF.add(w);
       collectionsForF.add(y);
       individualForF.add(E);
       F = new zf2(individualForF, collectionsForF);
       // G wraps group F and H wraps G with parent.o; H is then shared by m0, g1, s1, y1, B1, e2,
       // i2 and j2.
       G = new rj1(F);
       H = sf2.c(new qj1(parent.o,G));


       I = new t80(parent.s0,1);
       J = new lb0(parent.R,0);

       // Two string keys, each checked by requireNonNull before insertion; insertion order is
       // kept.
       AbstractMap setterMap = new LinkedHashMap<>(is1.h(2));
       Objects.requireNonNull(I, "provider");
       setterMap.put("setAppMeasurementNPA", I);
       Objects.requireNonNull(J, "provider");
       setterMap.put("setInspectorServerData", J);
       K = new xf2(setterMap);

       L = sf2.c(new th0(appContext,parent.i,0));
       M = new sb0(L,0);
       N = new pb0(parent.r0,0);
       O = sf2.c(new eb0(parent.k0,0));
       P = new gb0(parent.k0,0);

       Q = new nb0(parent.i,0);
       R = new ib0(parent.R,0);
       S = new ub0(parent.R,0);

       // Sized for 7 and given exactly seven g calls, one per setting name; h() then yields the
       // map T.
       wf2 tm = new wf2(7);
       tm.g("setCookie",M);
       tm.g("setRenderInBrowser",N);
       tm.g("contentUrlOptedOutSetting",O);
       tm.g("contentVerticalOptedOutSetting", P);
       tm.g("setAppMeasurementConsentConfig",Q);
       tm.g("setInspectorGesture", R);
       tm.g("setTestMode",S);
       T = tm.h();

       // U draws on both named maps: K with 2 entries and T with 7.
       U = new ab0(K, T);

       V = new f41(parent.t0,parent.u,parent.a0,parent.p);

       W = sf2.c(new r11(g,0));
       X = sf2.c(new gn0(signalsProvider,parent.s, V,W,parent.Z));
       Y = sf2.c(new rg0(parent.i,parent.i0,2));

       // Z pairs schedulerProvider with Y and is the first entry of k1's first list.
       Z = new k10(schedulerProvider,Y);

       // The result of uf2.c is cast to uf2; a cast failure would throw ClassCastException during
       // construction.
       a0 = (uf2) uf2.c(configProvider);

       b0_3 = sf2.c(new v80(l,a0,1));
       c0 = sf2.c(new nf0(b0_3,a1.a_2.r, 2));

       d0 = sf2.c(new jg0(h, parent.A,2));
       e0 = sf2.c(new dh0(u, parent.p,parent.i0,1));
       f0 = sf2.c(new qm0(d0,e0));

       // g0 and h0 go into the second list of k1, not the first.
       g0 = new ne0(clockProvider,x);
       h0 = new pb0(executor,2);

       i0 = sf2.c(new hu0(parent.R,e,g));
       j0 = new oo0(i0,a1.a_2.r,2);

       k0 = new nw0(L);
       l0 = sf2.c(new ow0(L,k0,0));
       m0 = sf2.c(new v80(H,L,3));

       n0 = new cn0(a1.a_2.r,1);
       o0 = new zf0(n0,parent.o);

       p0 = sf2.c(new fg0(parent.s, parent.i0,e,0));
       q0 = sf2.c(new hg0(parent.s,p0,0));
       r0 = new wh0(q0);

       // s0 combines r0, its source q0 and Y, along with e and h, and is the first b entry of the
       // set below.
       s0 = new o81(r0, parent.z,q0,Y,e,h);

       t0 = new ae0(parent.n0,e,parent.i,parent.h0,2);
       u0 = new c01(parent.s, e,1);

       // Single-entry list reused by both w0 and z0.
       List individualForV0 = new ArrayList<>(1);
       individualForV0.add(wx1.o);
       v0 = new zf2(individualForV0, Collections.emptyList());

       w0 = new ma1(a1.a_2.r,parent.i,v0,0);
       x0 = new oi0(a1.a_2.r,parent.v,parent.J, parent.o0,1);
       y0 = new ig0(L,a1.a_2.r,1);
       z0 = new nb0(v0,3);

       A0 = new uh0(appContext);

       B0 = new kg0(a1.a_2.r,A0,4);
       C0 = new ow0(parent.i,a1.a_2.r,2);
       D0 = new hg0(k0,l0,4);

       E0 = new xj0(a0,1);

       F0 = new c81(a1.a_2.r,e,parent.j, parent.i0,0);
       G0 = new ic0(a1.a_2.r,parent.i,3);

       H0 = sf2.c(new gu0(parent.W,parent.i));
       I0 = new k10(H0,a1.a_2.r,3);

       J0 = new ma1(a1.a_2.r,parent.i,parent.j,1);
       K0 = new ic0(a1.a_2.r,parent.i,4);
       L0 = new ib0(a1.a_2.r,3);

       M0 = new u00(parent.K, a1.a_2.r, parent.i,1);

       N0 = new yi0(a1.a_2.r,1);

       O0 = new p80(a1.a_2.r,parent.r0,1);
       P0 = new hg0(a1.a_2.r,parent.h0,3);

       Q0 = sf2.c(new pa0(parent.v,2));
       R0 = new bb1(parent.o,wx1.o,parent.x,L, e,Q0,parent.v,parent.E);

        S0 = new jg0(a1.a_2.r, parent.i,5);

        T0 = (uf2) uf2.c(sessionProvider);
        U0 = new gb0(T0,1);

        V0 = new nf0(k,g,3);
        W0 = new ip0(a1.a_2.r,parent.L, e, wx1.o, 1);

        X0 = new k10(a1.a_2.r, parent.R, 4);
        Y0 = new hb1(parent.o,wx1.o,L,e,parent.V);
        Z0 = new ng0(a1.a_2.r, e, 3);
        a1_3 = new l81(parent.i,parent.h0,parent.o);
        b1 = new m71(a1.a_2.r,e, parent.g0,0);
        c1 = new ze0(parent.i,5);
        d1 = new st0(parent.i,a1.a_2.r,e,3);

       // The arguments 35 and 1 match the calls that follow: one a call for o0 and 35 b calls,
       // from s0 through d1, counting parent.n0 and parent.q0.
       w22 setBuilder = new w22(35, 1);
       setBuilder.a(o0);
       setBuilder.b(s0);
       setBuilder.b(t0);
       setBuilder.b(u0);
       setBuilder.b(w0);
       setBuilder.b(x0);
       setBuilder.b(y0);
       setBuilder.b(z0);
       setBuilder.b(B0);
       setBuilder.b(C0);
       setBuilder.b(D0);
       setBuilder.b(E0);
       setBuilder.b(F0);
       setBuilder.b(G0);
       setBuilder.b(I0);
       setBuilder.b(J0);
       // Two parent fields are added directly, between locally built providers.
       setBuilder.b(parent.n0);
       setBuilder.b(K0);
       setBuilder.b(parent.q0);
       setBuilder.b(L0);
       setBuilder.b(M0);
       setBuilder.b(N0);
       setBuilder.b(O0);
       setBuilder.b(P0);
       setBuilder.b(R0);
       setBuilder.b(S0);
       setBuilder.b(U0);
       setBuilder.b(V0);
       setBuilder.b(W0);
       setBuilder.b(X0);
       setBuilder.b(Y0);
       setBuilder.b(Z0);
       setBuilder.b(a1_3);
       setBuilder.b(b1);
       setBuilder.b(c1);
       setBuilder.b(d1);
       // e1 is read only by f1, which joins it with parent.i, f and parent.a0.
       e1 = setBuilder.c();

        f1 = new yb1(parent.i,e1,f,parent.a0);

       // g1 gathers ten inputs, several set up far above (H, j, k0, l0, m0, k), plus f1 and e; it
       // is read again by h1 and j2.
       g1 = new nh0(H,parent.j, k0,j, l0,m0,parent.k0,k,f1,e);

       h1 = new r01(parent.i, g1,z,B,parent.k0);

       i1 =  sf2.c(new of0(h1,parent.k0,5));
       j1 = sf2.c(new ng0(i1,a1.a_2.r,2));

       // First list ends as [Z, c0, f0, j0, j1] and second as [g0, h0], 5 and 2 items, matching
       // the initial capacities.
       List individualForK1 = new ArrayList<>(5);
       List collectionsForK1 = new ArrayList<>(2);
       individualForK1.add(Z);
       individualForK1.add(c0);
       individualForK1.add(f0);
       collectionsForK1.add(g0);
       collectionsForK1.add(h0);
       individualForK1.add(j0);
       individualForK1.add(j1);
       k1 = new zf2(individualForK1, collectionsForK1);
       // l1 joins executor with group k1; d() returns l1.b() cast to hi0, and B1 also takes l1.
       l1 = sf2.c(new th0(executor,k1,1));

        m1 = new xh0(appContext);
       n1 = sf2.c(a1.a_2.q);
       o1 = sf2.c(new xk1(X,parent.j,r0,parent.z,L,m1,n1,parent.s,parent.W));

       // p1 is built from this instance through d and is shared by q1, w1 and x1.
       p1 = (uf2) uf2.a(d);
       q1 = new d21(L,p1);
       r1 = new c51(Q0);

       s1 = new zc0(H,parent.l0,q1,r1);

       t1 = sf2.c(new uk(parent.i,parent.o,parent.u0, f,0));
       u1 = new ih0(parent.E0,0);
       v1 = sf2.c(new ws0(L,parent.W,t1,parent.j,parent.X,l,u1));

       w1 = new y11(p1,L,parent.q,v1,e,parent.j,w10.n,0);
       x1 = new qc0(L,p1,a1.a_2.r,1);
       y1 = new j51(H,parent.l0, parent.v0,x1);

       // Three renderer names, each checked by requireNonNull; the provider behind a name is s1,
       // w1 or y1 as put here.
       AbstractMap rendererMap = new LinkedHashMap<>(is1.h(3));
       Objects.requireNonNull(s1, "provider");
       rendererMap.put("RtbRendererAppOpenInterstitial", s1);
       Objects.requireNonNull(w1, "provider");
       rendererMap.put("FirstPartyRendererAppOpenInterstitial", w1);
       Objects.requireNonNull(y1, "provider");
       rendererMap.put("ThirdPartyRendererAppOpenInterstitial", y1);
       z1 = new xf2(rendererMap);

       A1 = sf2.c(new ze0(z1,0));

       // B1 combines ten inputs, among them H, X, l1, o1, A1, W and f.
       B1 = new j41(parent.i,H,X,l1, o1, parent.Z, A1, parent.o,W, f);
       C1 = new eg0(bufferProvider,q0,0);
       D1 = sf2.c(new qg0(b0_3,a1.a_2.r,1));

       List individualForE1 = new ArrayList<>(2);
       individualForE1.add(C1);
       individualForE1.add(D1);
       E1 = new zf2(individualForE1, Collections.emptyList());
       F1 = sf2.c(new ik0(E1,0));

        G1 = (uf2) uf2.c(null);

       H1 = new lx0(parent.i);
       I1 = new vz0(parent.x0);
       J1 = new hz0(parent.i,parent.w0,I1,parent.y0,parent.I);
       K1 = new yx0(H1,J1,parent.I, parent.i,parent.j);
       L1 = new qw0(L);
       M1 = new lw0(L1,J1);
       N1 = new yw0(parent.i,e,M1,a1.a_2.r,parent.o, z,f,0);
       // Single entry keyed "Network"; no requireNonNull is needed because N1 was just assigned
       // from a constructor call, which cannot return null.
       AbstractMap networkMap = new LinkedHashMap<>(is1.h(1));
       networkMap.put("Network",N1);
       O1 = new yf2(networkMap);
       P1 = new dg0(bufferProvider,q0,0);
       Q1 = sf2.c(new rg0(b0_3,a1.a_2.r,1));

       R1 = sf2.c(new ah0(parent.i, e,parent.j,parent.k0, parent.J, parent.I));
       S1 = sf2.c(new bh0(identifierProvider,R1,0));
       T1 = sf2.c(new bq0(d0,a1.a_2.r,e0,1));

       U1 = new u00(clockProvider, x);
        V1 = new sk0(executor,0);

       W1 = new yg0(i0,a1.a_2.r,1);
       X1 = new nx0(parent.i, parent.K);
       Y1 = sf2.c(new yg0(X1,a1.a_2.r,2));

       // First list ends as [P1, Q1, S1, T1, W1, Y1] and second as [U1, V1], 6 and 2 items,
       // matching the capacities.
       List individualForZ1 = new ArrayList<>(6);
       List collectionsForZ1 = new ArrayList<>(2);
       individualForZ1.add(P1);
       individualForZ1.add(Q1);
       individualForZ1.add(S1);
       individualForZ1.add(T1);
       collectionsForZ1.add(U1);
       collectionsForZ1.add(V1);
       individualForZ1.add(W1);
       individualForZ1.add(Y1);
       Z1 = new zf2(individualForZ1, collectionsForZ1);

        a2 = new pj0(Z1);
        // b2 joins the "Network" map O1 with a2, which wraps group Z1.
        b2 = new qx0(O1,a2);

       c2 = new uy0(parent.i,parent.o);
       d2 = new iy0(c2);
       e2 = new ny0(d2,H);
       f2 = new sy0(parent.i,parent.o);

       g2 = new pz0(parent.i,parent.z0,parent.A0,I1);

       // h2 combines f2 and g2, and i2 then adds a2, H, e, f and parent fields.
       h2 = new cy0(f2,g2);
       i2 = new qy0(a2, h2,H,e,parent.j,parent.I, f,parent.i);

       // j2 takes thirteen inputs, so every one of them must already be assigned; b() returns
       // j2.b() cast to xf0.
       j2 = sf2.c(new yf0(i,e,H,U,B1,F1,G1,K1,g1,b2,W,e2,i2));
       k2 = new gu0(x);
       l2 = new j80(executor,2);

       m2 = new ag0(bufferProvider,q0,0);

       n2 = new vg0(clockProvider, x);
        o2 = new rk0(executor,0);

        p2 = new vh0(appContext);
        q2 = new bg0(bufferProvider,q0,0);
       r2 = sf2.c(new of0(b0_3,a1.a_2.r,4));

       s2 = new ma1(clockProvider, x);
       t2 = new t80(executor,2);
       u2 = new c7.k_2(executor, 1);

       v2 = new zf0(bufferProvider,q0,0);
       w2 = sf2.c(new ic0(b0_3,a1.a_2.r,1));

       x2 = new hu0(clockProvider, x);
       y2 = new qk0(executor,0);
       z2 = new vk0(executor,0);

       A2 = new vi0(executor,2);
       B2 = sf2.c(new cg0(bufferProvider,q0,0));
       C2 = sf2.c(new k10(b0_3,a1.a_2.r,1));

       D2 = sf2.c(new jr0(d0,a1.a_2.r,e0,1));
       E2 = new xg0(clockProvider, x);
       F2 = new qe0(executor,1);

       G2 = new n80(executor,2);

       H2 = sf2.c(new c01(i1,a1.a_2.r,0));
       I2 = new w00(clockProvider, x);
       J2 = new tk0(executor,0);

       // Only the second list is filled, with I2 and J2; the first is empty.
       List collectionsForK2 = new ArrayList<>(2);
       collectionsForK2.add(I2);
       collectionsForK2.add(J2);
       K2 = new zf2(Collections.emptyList(), collectionsForK2);
       L2 = sf2.c(new vi0(K2,1));

       M2 = new ja0(executor,1);

       N2 = new xk0();
       O2 = new s80(executor,1);

       P2 = new c7.i_2(executor, 1);

       // As with K2, the single entry P2 goes in the second list and the first stays empty.
       List collectionsForQ2 = new ArrayList<>(1);
       collectionsForQ2.add(P2);
       Q2 = new zf2(Collections.emptyList(), collectionsForQ2);
       R2 = sf2.c(new ej0(Q2,0));

       S2 = new yi0(executor,2);
       T2 = new ka0(executor,1);
   }

    @Override
    public final dh1 h()
    {
        // Reads the context's b field and passes it to n9.e_2.k before returning that same
        // reference.
        dh1 cur = a.b;
        n9.e_2.k(cur);
        return cur;
    }

    @Override
    public final wc0 a( u6.w2_2 adRequest,
                              lm0 listener, hx callback )
    {
        // Each call builds a new k90 from the parent c, this instance d and the three arguments;
        // nothing is cached.
        return new k90(c,d,adRequest,listener,callback);
    }

    @Override
    public final xf0 b()
    {
        // The cast throws ClassCastException if j2.b() yields something other than an xf0.
        return (xf0) j2.b();
    }

    @Override
    public final hi0 d()
    {
        // Same pattern as b(): reads l1 and casts the result to hi0.
        return (hi0) l1.b();
    }

    @Override
    public final kf1 e()
    {
        // Returns the executor's o field without touching the other fields.
        return b.o;
    }

    @Override
    public final kk1 f()
    {
        // Reads f, the first provider built in the constructor, and casts the result to kk1.
        return (kk1) f.b();
    }
}
