/*
 * Collects name=value lines in memory, in call order, and writes them all to the given path only
 * when escrever is called.
 */
package br.gov.tordetra.receitanet;

import java.io.FileWriter;
import java.io.IOException;

/** Arquivo INI, uma linha nome=valor por parâmetro */
public class ArquivoINI {

	private final String caminho;

	private final StringBuilder linhas = new StringBuilder();

	public ArquivoINI(String caminho) {
		this.caminho = caminho;
	}

	public void adicionarParametro(String nome, String valor) {
		linhas.append(nome).append('=').append(valor).append(System.lineSeparator());
	}

	public boolean escrever() {
		// Overwrites any existing file; an IOException becomes false instead of propagating.
		try (FileWriter arquivo = new FileWriter(caminho)) {
			arquivo.write(linhas.toString());
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
