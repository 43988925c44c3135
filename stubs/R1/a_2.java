// Stand-in for media3's MetadataInputBuffer (obfuscated R1.a_2); media3 is not served.
package R1;

public class a_2 {
}
