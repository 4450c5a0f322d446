package p2;

/**
 * Stand-in for the mobile ads SDK's completion callback: tells its manager that initialisation
 * completed.
 */
public final class l2_2 {

    public final m2 manager;

    public l2_2(m2 manager) {
        this.manager = manager;
    }

    public final void a() {
        manager.complete();
    }
}
