// Stand-in name for media3's MediaPeriodId: a = the period uid.
package R1;

public final class F_2 {
    public final Object a;

    public F_2(Object periodUid) {
        this.a = periodUid;
    }
}
