// Stand-in for a steering library: the obstacles of the scene.
package flm.b4a.steering;

import java.util.ArrayList;

import anywheresoftware.b4a.objects.collections.List;

public class Obstacles {
    private final ArrayList<Object> shapes = new ArrayList<Object>();

    /** A circle or four walls about a centre. */
    public static class Shape {
        float radius;
        float width;
        float height;
        Vector2D center;
        boolean solid;

        public void CreateCircle(float radius, Vector2D center, boolean solid) {
            this.radius = radius;
            this.center = center;
            this.solid = solid;
        }

        public void CreateFourWalls(float width, float height, Vector2D center, boolean solid) {
            this.width = width;
            this.height = height;
            this.center = center;
            this.solid = solid;
        }
    }

    public void Initialize() {
        shapes.clear();
    }

    public void AddObstacle(Shape shape) {
        shapes.add(shape);
    }

    public List ListAll() {
        List list = new List();
        list.setObject(new ArrayList<Object>(shapes));
        return list;
    }
}
