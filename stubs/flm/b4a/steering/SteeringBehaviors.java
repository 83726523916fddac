// Stand-in for a steering library: steering forces.
package flm.b4a.steering;

public class SteeringBehaviors {
    /**
     * The force that brings the vehicle to the target: the desired velocity less the velocity. The
     * desired velocity points at the target at max speed, slower in proportion inside the slowing
     * distance.
     */
    public static Vector2D Arrive(Vehicle vehicle, Vector2D target, float slowingDistance) {
        Vector2D offset = target.Subtract(vehicle.getPosition());
        float distance = offset.length();
        float speed = distance == 0 ? 0 : vehicle.maxSpeed * Math.min(1, distance / slowingDistance) / distance;
        return Vector2D.of(offset.getX() * speed, offset.getY() * speed).Subtract(vehicle.getVelocity());
    }
}
