// Stand-in for a Google Mobile Ads SDK flag: holds its name and the value it is given.
package ads.banner;

public class Flag {

    public final String name;
    public Object value;

    public Flag(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
