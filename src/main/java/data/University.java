package data;

/**
 * One university row as the lists show it.
 */
public class University {
    public int uni_id;
    public String uni_name;
    public String uni_history;
}
