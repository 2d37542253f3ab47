/*
 * Wraps a java.util.prefs root, system or user, to write groups of values under a node path and
 * read single values back as strings.
 */
package br.gov.tordetra.receitanet.preferencias;

import java.util.Map;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/** Edita as preferências do Java (o registro, sob o Windows) */
public class EditorPreferencias {

	private final Preferences raiz;

	private EditorPreferencias(Preferences raiz) {
		this.raiz = raiz;
	}

	public static EditorPreferencias getEditor(String raiz) {
		// Any value other than systemRoot, null included, selects the user root.
		return new EditorPreferencias("systemRoot".equals(raiz) ? Preferences.systemRoot() : Preferences.userRoot());
	}

	public boolean gravarRegistro(String caminho, Map<String, ?> parametros) {
		Preferences no = raiz.node(caminho);
		// Values are stored as String.valueOf text, so a null value becomes "null".
		parametros.forEach((nome, valor) -> no.put(nome, String.valueOf(valor)));
		try {
			no.flush();
			return true;
		} catch (BackingStoreException e) {
			return false;
		}
	}

	public String lerRegistro(String caminho, String nome) {
		return raiz.node(caminho).get(nome, null);
	}
}
