package n2;

/**
 * Stand-in for the mobile ads SDK's initialisation listener: a is called once initialisation
 * completes.
 */
public interface b_2 {
    void a();
}
