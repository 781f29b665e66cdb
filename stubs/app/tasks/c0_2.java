// Stand-in for the back-press dispatcher of the activity app.tasks.j_2 (shrunk name).
package app.tasks;

public class c0_2 {
}
