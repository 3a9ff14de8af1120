/*
 * Assembles the object graph for one request scope from four modules passed to the constructor: an
 * app-level module, a parent component, a request module and a listener module. The constructor
 * reads provider fields from the app module and the parent. It combines them with request- and
 * listener-specific factories, wraps most results with wi2.b and keeps them in final fields.
 * Several fields first merge single providers and sets of providers into a dj2 factory. The
 * remaining methods only read these fields, calling c() and casting, so they rely on the
 * constructor having assigned every field.
 */
package app.ads;

import android.content.Context;

import java.util.List;
import java.util.Set;

/**
 * Wires the providers of one component; most of them are memoized through {@code wi2.b}.
 */
public final class AdRequestComponent extends ys0 {
	/**
	 * Built from the request module alone and passed into many later factories, which ties their
	 * output to this request's data.
	 */
	public final tm0 w;
	public final fj2 x;
	public final fj2 y;
	public final fj2 z;
	public final fj2 A;
	public final fj2 B;
	public final fj2 C;
	public final fj2 D;
	public final fj2 E;
	public final fj2 F;
	public final fj2 G;
	public final fj2 H;
	public final fj2 I;
	public final fj2 J;
	public final fj2 K;
	public final fj2 L;
	public final fj2 M;
	public final fj2 N;
	public final fj2 O;
	public final fj2 P;
	public final fj2 Q;
	public final fj2 R;
	public final fj2 S;
	public final fj2 T;
	public final fj2 U;
	public final fj2 V;
	public final fj2 W;
	public final fj2 X;
	public final fj2 Y;
	public final fj2 Z;

	
	public final fj2 a0;

	
	public final fj2 b0;
	public final fj2 c0;
	public final fj2 d0;
	public final fj2 e0;
	public final fj2 f0;
	public final fj2 g0;
	public final fj2 h0;
	public final fj2 i0;
	public final fj2 j0;
	public final fj2 k0;
	public final fj2 l0;
	public final fj2 m0;
	public final fj2 n0;
	public final fj2 o0;
	public final fj2 p0;
	public final fj2 q0;
	public final fj2 r0;
	public final fj2 s0;
	public final fj2 t0;
	public final fj2 u0;
	public final fj2 v0;
	public final fj2 w0;
	public final fj2 x0;
	public final fj2 y0;
	public final fj2 z0;
	
	/**
	 * Created fresh per instance and shared by y, e0 and the v21 listener, the first two of which
	 * also receive x.
	 */
	public final g5.h0 r;
	/**
	 * Request module; u() reads its q, r and s fields and a() directly rather than through a
	 * stored provider.
	 */
	public final sm0 s;
	public final bt0 t;
	/**
	 * App module; besides feeding the constructor, u() pulls r0 from it at call time.
	 */
	public final hg0 u;
	/**
	 * Parent component; besides its provider fields, u() reads its a, Y, m, v and H members, and
	 * y() and z() read its M0.
	 */
	public final zg0 v;

	/**
	 * Fields are assigned in dependency order: each factory receives only fields already set above
	 * it, so statements cannot be moved above the fields they read.
	 */
	public AdRequestComponent(hg0 appModule, zg0 parentComponent, sm0 requestModule, bt0 listenerModule) {
		this.u = appModule;
		this.v = parentComponent;
		this.r = new g5.h0();
		ar emptyConfig = new ar();
		this.s = requestModule;
		this.t = listenerModule;
		new g5.z();
		new om();
		// Built before any wi2.b call because x, A, B, J, K, L, M and many later factories take w
		// as input.
		this.w = new tm0(requestModule);
		this.x = wi2.b(new no0(parentComponent.H, this.w, appModule.l0, 0));
		this.y = wi2.b(new hl0(this.r, this.x, 1));
		this.z = wi2.b(new xj0(appModule.m0, 0));
		this.A = wi2.b(new ck0(0, this.w));
		this.B = wi2.b(new wj0(this.w, appModule.h, this.A, a5.b3_2.u, 0));
		this.C = wi2.b(new qj0(appModule.g, this.B, 0));
		this.D = wi2.b(new uj0(this.B, this.z));
		fj2 appM = appModule.m;
		fj2 appO = appModule.o;
		this.E = wi2.b(new tj0(this.z, this.C, appM, this.D, appO, 0));
		// This single executor value, sv1.s, goes to every executor-taking factory below (F, N, X,
		// l0, p0, q0, u0 and the wrappers around K, Q and a0), so they all share it.
		uo1 executor = sv1.s;
		this.F = wi2.b(new yj0(this.E, executor, this.A, 0));
		// Used three times: wrapped by a01 for configListener, and passed to both K and S.
		jt0 listenerSource = new jt0(listenerModule);
		a01 listenerWrapper = new a01(listenerSource);
		kn0 configListener = new kn0(emptyConfig, listenerWrapper, 1);
		int i = dj2.c;
		// For each dj2 group below, the number given to g5.j0_2.f equals how many entries are then
		// added to that list; here y and configListener go in as providers, and the parent's n0
		// and o0 plus F go in as sets.
		List providersForG = g5.j0_2.f(2);
		List setsForG = g5.j0_2.f(3);
		setsForG.add(parentComponent.n0);
		setsForG.add(parentComponent.o0);
		providersForG.add(this.y);
		setsForG.add(this.F);
		providersForG.add(configListener);
		dj2 factoryForG = new dj2(providersForG, setsForG);
		this.G = wi2.b(new vp0(factoryForG, 0));
		// H takes no inputs; I, O, P, Y, c0, h0 and n0 each pair it with appModule.m.
		this.H = wi2.b(zq.s);
		this.I = wi2.b(new wn0(this.H, appModule.m, 0));
		// Both read the request module; vm0 feeds J, while wm0 feeds K, L and M.
		wm0 requestAccessor = new wm0(requestModule);
		vm0 requestReader = new vm0(requestModule);
		fj2 appUpperM = appModule.M;
		fj2 appUpperN = appModule.N;
		fj2 parentQ = parentComponent.Q;
		this.J = wi2.b(new en1(appUpperM, appUpperN, this.w, requestReader, parentQ));
		z3.g_2 listenerAdapter = new z3.g_2(2, listenerModule);
		mf0 appG = appModule.g;
		fj2 appMForK = appModule.m;
		fj2 appK = appModule.k;
		fj2 parentB0 = parentComponent.b0;
		fj2 appUpperK = appModule.K;
		fj2 parentC0 = parentComponent.c0;
		kh0 appG0 = appModule.g0;
		fj2 parentQForK = parentComponent.Q;
		// K takes thirteen inputs and is then read by the yf0, a80, qn0, sn0 and rn0 wrappers that
		// feed the W, T, Z, F0 and Q0 groups.
		this.K = wi2.b(new jj0(appG, appMForK, appK, requestAccessor, this.w, parentB0, this.J, listenerAdapter, listenerSource, appUpperK, parentC0, appG0, parentQForK));
		yf0 listenerFromK = new yf0(this.K, 1);
		mf0 appGForL = appModule.g;
		fj2 appF0 = appModule.f0;
		fj2 appUpperO = appModule.O;
		fj2 appUpperMForL = appModule.M;
		this.L = wi2.b(new t01(appGForL, appF0, appUpperO, requestAccessor, this.w, appUpperMForL));
		this.M = wi2.b(new w51(appModule.g, appModule.f0, requestAccessor, this.w, appModule.M, appModule.l, parentComponent.g));
		// L and M always appear together with the shared executor, in N, X, l0 and p0, each
		// through a different factory class.
		this.N = wi2.b(new h70(this.L, executor, this.M, 1));
		this.O = wi2.b(new zn0(this.H, appModule.m, 0));
		this.P = wi2.b(new wh0(this.H, appModule.m, 2));
		List providersForQ = g5.j0_2.f(1);
		List setsForQ = g5.j0_2.f(1);
		setsForQ.add(parentComponent.y0);
		providersForQ.add(this.P);
		dj2 factoryForQ = new dj2(providersForQ, setsForQ);
		// Q's group holds one provider, P, and one set, the parent's y0.
		this.Q = wi2.b(new mq0(factoryForQ, this.w, 0));
		wh0 listenerFromQ = new wh0(this.Q, executor, 1);
		a80 adapterFromK = new a80(this.K, executor, 1);
		this.R = wi2.b(new vj0(this.E, this.A));
		this.S = wi2.b(new gl0(appModule.g, listenerSource, this.w, appModule.h, q52.s));
		et0 listenerFromS = new et0(listenerModule, this.S, 0);
		List providersForT = g5.j0_2.f(7);
		List setsForT = g5.j0_2.f(3);
		providersForT.add(parentComponent.u0);
		providersForT.add(parentComponent.v0);
		setsForT.add(parentComponent.w0);
		setsForT.add(parentComponent.x0);
		providersForT.add(this.N);
		providersForT.add(this.O);
		providersForT.add(listenerFromQ);
		providersForT.add(adapterFromK);
		setsForT.add(this.R);
		providersForT.add(listenerFromS);
		// T gathers seven single providers and three sets, among them parent entries, which its
		// size hints 7 and 3 match.
		dj2 factoryForT = new dj2(providersForT, setsForT);
		this.T = wi2.b(new vh0(factoryForT, 2));
		// U is read by four listener-module wrappers that land in set lists: ft0 for W, hk0 for
		// M0, ln0 for Q0 and h01 for V0; u() also reads it directly.
		this.U = wi2.b(new lo0(this.T, this.w, appModule.k));
		ft0 listenerFromU = new ft0(listenerModule, this.U, 0);
		yo0 parentL = parentComponent.l;
		gt0 trackerSource = new gt0(appModule.g, parentL);
		ct0 listenerClock = new ct0(listenerModule);
		// V is built from a tracker source using the parent's l, the listener clock and q52.s; u()
		// later pairs its value with w90.f.
		this.V = wi2.b(new vt0(trackerSource, appModule.g, appModule.A, listenerClock, q52.s, 0));
		ht0 listenerFromV = new ht0(listenerModule, this.V);
		List providersForW = g5.j0_2.f(5);
		List setsForW = g5.j0_2.f(3);
		providersForW.add(parentComponent.p0);
		setsForW.add(parentComponent.q0);
		setsForW.add(parentComponent.r0);
		providersForW.add(parentComponent.t0);
		providersForW.add(this.I);
		providersForW.add(listenerFromK);
		setsForW.add(listenerFromU);
		providersForW.add(listenerFromV);
		dj2 factoryForW = new dj2(providersForW, setsForW);
		this.W = wi2.b(new yp0(factoryForW, 0));
		this.X = wi2.b(new do0(this.L, executor, this.M, 0));
		this.Y = wi2.b(new vn0(this.H, appModule.m, 0));
		qn0 queueFromK = new qn0(this.K, executor, 0);
		List providersForZ = g5.j0_2.f(5);
		List setsForZ = g5.j0_2.f(2);
		providersForZ.add(parentComponent.z0);
		providersForZ.add(parentComponent.A0);
		setsForZ.add(parentComponent.B0);
		setsForZ.add(parentComponent.C0);
		providersForZ.add(this.X);
		providersForZ.add(this.Y);
		providersForZ.add(queueFromK);
		dj2 factoryForZ = new dj2(providersForZ, setsForZ);
		this.Z = wi2.b(new ep0(0, factoryForZ));
		// a0 reaches the graph only through the pn0 wrapper in b0's group.
		this.a0 = wi2.b(new ns0(this.w, appModule.N));
		pn0 listenerFromA0 = new pn0(this.a0, executor, 0);
		List providersForB0 = g5.j0_2.f(1);
		List setsForB0 = g5.j0_2.f(1);
		setsForB0.add(parentComponent.D0);
		providersForB0.add(listenerFromA0);
		dj2 factoryForB0 = new dj2(providersForB0, setsForB0);
		this.b0 = wi2.b(new kr0(1, factoryForB0));
		this.c0 = wi2.b(new eo0(this.H, appModule.m, 0));
		List providersForD0 = g5.j0_2.f(1);
		List setsForD0 = g5.j0_2.f(1);
		setsForD0.add(parentComponent.E0);
		providersForD0.add(this.c0);
		dj2 factoryForD0 = new dj2(providersForD0, setsForD0);
		this.d0 = wi2.b(new bq0(factoryForD0, 1));
		this.e0 = wi2.b(new fo0(this.r, this.x));
		sn0 stateFromK = new sn0(this.K, 0);
		rn0 resultFromS = new rn0(listenerModule, this.S);
		// Same object as parentComponent, since v was assigned from it at the start.
		zg0 parent = this.v;
		dt0 contextListener = new dt0(parent.H, appModule.h, this.w, parent.l);
		List providersForF0 = g5.j0_2.f(8);
		List setsForF0 = g5.j0_2.f(3);
		providersForF0.add(parentComponent.F0);
		providersForF0.add(parentComponent.G0);
		providersForF0.add(parentComponent.H0);
		setsForF0.add(parentComponent.I0);
		setsForF0.add(parentComponent.J0);
		setsForF0.add(parentComponent.K0);
		providersForF0.add(parentComponent.L0);
		providersForF0.add(this.e0);
		providersForF0.add(stateFromK);
		providersForF0.add(resultFromS);
		providersForF0.add(contextListener);
		dj2 factoryForF0 = new dj2(providersForF0, setsForF0);
		this.f0 = wi2.b(new bq0(factoryForF0, 0));
		// g0 wraps W rather than a dj2 group; the v21 listener in the j0 group and u() both read
		// it.
		this.g0 = wi2.b(new vh0(this.W, 1));
		v21 stateListener = new v21(this.r, this.g0);
		this.h0 = wi2.b(new bo0(this.H, appModule.m, 0));
		this.i0 = wi2.b(new ak0(this.E, this.A, 0));
		uo0 updateFromS = new uo0(listenerModule, this.S, 1);
		List providersForJ0 = g5.j0_2.f(3);
		List setsForJ0 = g5.j0_2.f(2);
		setsForJ0.add(parentComponent.N0);
		providersForJ0.add(stateListener);
		providersForJ0.add(this.h0);
		setsForJ0.add(this.i0);
		providersForJ0.add(updateFromS);
		dj2 factoryForJ0 = new dj2(providersForJ0, setsForJ0);
		this.j0 = wi2.b(new mi0(factoryForJ0, 1));
		// This group has no single providers, only the parent's O0 set.
		List providersForK0 = g5.j0_2.f(0);
		List setsForK0 = g5.j0_2.f(1);
		setsForK0.add(parentComponent.O0);
		dj2 factoryForK0 = new dj2(providersForK0, setsForK0);
		this.k0 = wi2.b(new ws0(factoryForK0));
		this.l0 = wi2.b(new co0(this.L, executor, this.M, 0));
		hk0 handlerFromU = new hk0(listenerModule, this.U, 1);
		List providersForM0 = g5.j0_2.f(1);
		List setsForM0 = g5.j0_2.f(1);
		providersForM0.add(this.l0);
		setsForM0.add(handlerFromU);
		dj2 factoryForM0 = new dj2(providersForM0, setsForM0);
		this.m0 = wi2.b(new uh0(factoryForM0, 1));
		this.n0 = wi2.b(new yn0(this.H, appModule.m, 0));
		rn0 resultFromK = new rn0(this.K, executor, 0);
		ln0 loggerFromU = new ln0(listenerModule, this.U, 1);
		// o0 uses the app module's g and the parent's Q; the rf0 and sf0 wrappers feed it into the
		// Q0 and S0 groups, and u() reads it directly.
		this.o0 = wi2.b(new mq0(appModule.g, parentComponent.Q, 2));
		rf0 adapterFromO0 = new rf0(listenerModule, this.o0, 1);
		List providersForQ0 = g5.j0_2.f(3);
		List setsForQ0 = g5.j0_2.f(2);
		setsForQ0.add(parentComponent.P0);
		providersForQ0.add(this.n0);
		providersForQ0.add(resultFromK);
		setsForQ0.add(loggerFromU);
		providersForQ0.add(adapterFromO0);
		dj2 factoryForQ0 = new dj2(providersForQ0, setsForQ0);
		// The Q0 group reaches q0 only through this mp0, which is not itself wrapped with wi2.b.
		mp0 listenerFactoryForQ0 = new mp0(factoryForQ0);
		this.p0 = wi2.b(new xn0(this.L, executor, this.M, 0));
		List providersForP0 = g5.j0_2.f(1);
		// p0 is combined through g3.v_2.c instead of the add-then-construct pattern used for the
		// other groups.
		dj2 factoryForP0 = g3.v_2.c(providersForP0, this.p0, providersForP0, g5.j0_2.f(0));
		this.q0 = wi2.b(new np0(listenerFactoryForQ0, factoryForP0, executor, appModule.k, 0));
		this.r0 = wi2.b(new tt0(this.G));
		it0 trackerListener = new it0(0, this.r0);
		sf0 sourceFromO0 = new sf0(listenerModule, this.o0, 1);
		List providersForS0 = g5.j0_2.f(1);
		List setsForS0 = g5.j0_2.f(1);
		setsForS0.add(trackerListener);
		providersForS0.add(sourceFromO0);
		dj2 factoryForS0 = new dj2(providersForS0, setsForS0);
		this.s0 = wi2.b(new vp0(factoryForS0, 1));
		// t0 combines the j0 and s0 groups; v() returns its value.
		this.t0 = wi2.b(new zn0(this.j0, this.s0, 1));
		this.u0 = wi2.b(new zj0(this.E, executor, this.A, 0));
		h01 hookFromU = new h01(listenerModule, this.U);
		List providersForV0 = g5.j0_2.f(0);
		List setsForV0 = g5.j0_2.f(3);
		setsForV0.add(parentComponent.R0);
		setsForV0.add(this.u0);
		setsForV0.add(hookFromU);
		dj2 factoryForV0 = new dj2(providersForV0, setsForV0);
		// V0 has three sets and no single providers: the parent's R0, u0 and the h01 wrapper.
		this.v0 = wi2.b(new is0(this.v.H, factoryForV0, this.w, 0));
		this.w0 = wi2.b(new cp0(this.v.H, appModule.h, this.w, appModule.n0));
		this.x0 = wi2.b(new un0(this.v.H, this.w0));
		wn0 mainListener = new wn0(listenerModule, appModule.m);
		List providersForY0 = g5.j0_2.f(1);
		List setsForY0 = g5.j0_2.f(1);
		setsForY0.add(parentComponent.S0);
		providersForY0.add(mainListener);
		dj2 factoryForY0 = new dj2(providersForY0, setsForY0);
		this.y0 = wi2.b(new zq0(factoryForY0, 0));
		zg0 parentForZ0 = this.v;
		// Assigned last because it takes seventeen inputs spanning most groups built above,
		// including Z, W, j0, v0, x0, w0, y0 and d0; A() returns its value.
		this.z0 = wi2.b(new vz0(this.Z, this.W, parentForZ0.Q0, this.j0, parentForZ0.M0, appModule.m, this.v0, this.E, this.x0, this.w0, appModule.K, this.y0, appModule.M, appModule.N, appModule.O, appModule.l, this.d0));
	}

	@Override
	public final xs0 u() {
		// Each request-module value is cast and passed to om.h before use; r is read twice, once
		// for the request parts and once for ap0.
		tm1 targeting = (tm1) this.s.q;
		om.h(targeting);
		mm1 requestParams = (mm1) this.s.r;
		om.h(requestParams);
		tp0 loadListeners = (tp0) this.G.c();
		aq0 eventListeners = (aq0) this.f0.c();
		ll1 adOption = this.v.a.o;
		mm1 infoParams = (mm1) this.s.r;
		om.h(infoParams);
		String requestString = (String) this.s.s;
		s71 settings = (s71) this.v.Y.c();
		om1 requestOptions = this.s.a();
		String componentString = (String) this.v.m.c();
		// Combines the request params, the string in s.s, the parent's Y value, s.a() and the
		// parent's m string.
		ap0 requestInfo = new ap0(infoParams, requestString, settings, requestOptions, componentString);
		wq0 handler = (wq0) this.H.c();
		int i = hy1.s;
		// The first builder receives the parent's a.g entries and one gs0 pairing the parent's v
		// controller with w90.a; z() finishes it into an hy1.
		gy1 entryBuilder = new gy1(2);
		entryBuilder.y(this.v.a.g);
		k21 controller = (k21) this.v.v.c();
		v90 executor = w90.a;
		om.h(executor);
		entryBuilder.x(new gs0(controller, executor));
		hy1 entries = entryBuilder.z();
		dq0 entryHolder = new dq0(entries);
		// Eight parts go into im0 in this order; G and f0 supply the listener groups built in the
		// constructor.
		im0 requestParts = new im0(targeting, requestParams, loadListeners, eventListeners, adOption, requestInfo, handler, entryHolder);
		Context context = (Context) this.v.H.c();
		vd0 moduleValue = t.b;
		// The second builder collects the set t.b derives from U's value, then the V tracker and
		// the o0 listener, both paired with w90.f rather than the w90.a used above.
		gy1 listenerBuilder = new gy1(3);
		Set listeners = t.b((ko0) this.U.c());
		om.h(listeners);
		listenerBuilder.y(listeners);
		ut0 tracker = (ut0) this.V.c();
		v90 backgroundExecutor = w90.f;
		listenerBuilder.x(new gs0(tracker, backgroundExecutor));
		xp1 listener = (xp1) this.o0.c();
		listenerBuilder.x(new gs0(listener, backgroundExecutor));
		hy1 listenerEntries = listenerBuilder.z();
		as0 listenerHolder = new as0(listenerEntries);
		qt0 signalSource = t.a;
		om.h(signalSource);
		xm0 manager = (xm0) this.g0.c();
		// Read from the app module here, at call time, rather than captured in the constructor.
		qs1 service = (qs1) this.u.r0.c();
		lp0 loader = (lp0) this.q0.c();
		// Each call builds a new xs0 with new builders and holders, while the values from stored
		// fields come from calling c() again.
		return new xs0(requestParts, context, moduleValue, listenerHolder, signalSource, manager, service, loader);
	}

	/**
	 * y() and z() pass the same ten values in the same order and differ only in the type they
	 * build, mb1 or tb1; the parent's M0 is the one value not held in this component's fields.
	 */
	public final mb1 y() {
		return new mb1((dp0) this.Z.c(), (js0) this.d0.c(), (pp0) this.T.c(), (xp0) this.W.c(), (aq0) this.f0.c(), (fr0) this.v.M0.c(), (kq0) this.j0.c(), (vs0) this.k0.c(), (cr0) this.m0.c(), (lp0) this.q0.c());
	}

	public final tb1 z() {
		return new tb1((dp0) this.Z.c(), (js0) this.d0.c(), (pp0) this.T.c(), (xp0) this.W.c(), (aq0) this.f0.c(), (fr0) this.v.M0.c(), (kq0) this.j0.c(), (vs0) this.k0.c(), (cr0) this.m0.c(), (lp0) this.q0.c());
	}

	/**
	 * This and the accessors below each cast c() of one field to the declared type; a mismatch
	 * surfaces as a ClassCastException only when the accessor is called.
	 */
	public final tz0 A() {
		return (tz0) this.z0.c();
	}

	@Override
	public final dp0 o() {
		return (dp0) this.Z.c();
	}

	@Override
	public final pp0 s() {
		return (pp0) this.T.c();
	}

	/**
	 * Returns b0, the group combining the parent's D0 set with the pn0 wrapper around a0.
	 */
	@Override
	public final ls0 t() {
		return (ls0) this.b0.c();
	}

	@Override
	public final kt0 v() {
		return (kt0) this.t0.c();
	}

	public final kq0 w() {
		return (kq0) this.j0.c();
	}

	/**
	 * Returns G, the same group u() passes to im0 as its load listeners.
	 */
	public final tp0 x() {
		return (tp0) this.G.c();
	}
}
