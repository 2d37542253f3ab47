// Substituto do Pack200, removido no Java 14: só o que o compilador do IzPack chama
package java.util.jar;

import java.util.SortedMap;
import java.util.TreeMap;

public abstract class Pack200 {

	public static Packer newPacker() {
		return TreeMap::new;
	}

	public interface Packer {
		SortedMap<String, String> properties();
	}
}
