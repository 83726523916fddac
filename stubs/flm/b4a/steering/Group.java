// Stand-in for a steering library: a group of vehicles; the app only constructs one.
package flm.b4a.steering;

public class Group {
}
