// Stand-in for a steering library: a moving point with a speed limit and a force limit.
package flm.b4a.steering;

public class Vehicle {
    float maxSpeed;
    private float maxForce;
    private Vector2D position;
    private Vector2D velocity;
    private Vector2D force = new Vector2D();

    /** The size is not used by the moves. */
    public void Initialize(float size, Vector2D position, Vector2D velocity) {
        this.position = position;
        this.velocity = velocity;
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setMaxForce(float maxForce) {
        this.maxForce = maxForce;
    }

    public Vector2D getPosition() {
        return position;
    }

    public Vector2D getVelocity() {
        return velocity;
    }

    /** Where the vehicle is after one more move at its velocity. */
    public Vector2D getFuturePosition() {
        return Vector2D.of(position.getX() + velocity.getX(), position.getY() + velocity.getY());
    }

    public float GetDistanceTo(Vector2D point) {
        return point.Subtract(position).length();
    }

    /** The force for the next move, cut to the max force. */
    public void Steer(Vector2D force) {
        this.force = force.truncate(maxForce);
    }

    /** Adds the force to the velocity, cut to the max speed, and moves by the velocity. */
    public void Move() {
        velocity = Vector2D.of(velocity.getX() + force.getX(), velocity.getY() + force.getY()).truncate(maxSpeed);
        position = Vector2D.of(position.getX() + velocity.getX(), position.getY() + velocity.getY());
        force = new Vector2D();
    }
}
