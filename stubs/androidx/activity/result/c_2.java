package androidx.activity.result;

/**
 * Plain stand-in for the ad service's full-screen content callback: p() shown, l() dismissed, n()
 * failed to show.
 */
public abstract class c_2 {

    public abstract void n(l2.a_2 adError);

    public abstract void p();

    public abstract void l();
}
