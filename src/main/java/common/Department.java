package common;

/**
 * One department row of a university.
 */
public class Department {
    public String name;
}
