package app.geometry;

/** A heading and its formula, as shown in a calculator's intro. */
public class StringPair {
    public String first;
    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
