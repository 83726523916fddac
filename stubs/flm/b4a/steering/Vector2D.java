// Stand-in for a steering library: a 2D vector.
package flm.b4a.steering;

public class Vector2D {
    private float x;
    private float y;

    public void Initialize(float x, float y) {
        this.x = x;
        this.y = y;
    }

    static Vector2D of(float x, float y) {
        Vector2D v = new Vector2D();
        v.Initialize(x, y);
        return v;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    /** A new vector, this one less v. */
    public Vector2D Subtract(Vector2D v) {
        return of(x - v.x, y - v.y);
    }

    /** The direction in radians, from the x axis. */
    public float getAngle() {
        return (float) Math.atan2(y, x);
    }

    public static float Rad2Deg(float radians) {
        return (float) Math.toDegrees(radians);
    }

    float length() {
        return (float) Math.hypot(x, y);
    }

    /** A new vector, this one scaled down to max length when longer. */
    Vector2D truncate(float max) {
        float length = length();
        return length > max ? of(x * max / length, y * max / length) : of(x, y);
    }
}
