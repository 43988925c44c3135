// Stand-in for video_player's creation message (the plugin's code is not served), named only by its
// obfuscated name.
package D6;

public class d_2 {
}
