/*
 * Shows parentless Swing dialogs and stops the installer when a running process has the
 * application's name.
 */
package br.gov.tordetra.receitanet;

import java.io.File;

import javax.swing.JOptionPane;

/** Diálogos e verificações das ações do instalador */
public class UtilIzPack {

	protected void exibirMensagemErro(String titulo, String mensagem) {
		JOptionPane.showMessageDialog(null, mensagem, titulo, JOptionPane.ERROR_MESSAGE);
	}

	protected boolean exibirPerguntaSimNao(String titulo, String pergunta) {
		String[] opcoes = { "Sim", "Não" };
		// Index 0 is Sim; closing the dialog returns -1, which counts as Não.
		return JOptionPane.showOptionDialog(null, pergunta, titulo, JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE, null, opcoes, opcoes[0]) == 0;
	}

	/** Encerra a instalação se a aplicação estiver em execução */
	protected void verificarExecucao(String nomeAplicacao) {
		// Strips the last extension and ignores case, so an executable App.exe matches App; a
		// process without a visible command yields an empty name.
		if (ProcessHandle.allProcesses().map(p -> new File(p.info().command().orElse("")).getName())
				.anyMatch(n -> n.replaceFirst("\\.[^.]*$", "").equalsIgnoreCase(nomeAplicacao))) {
			exibirMensagemErro(nomeAplicacao, "O " + nomeAplicacao + " está em execução. Feche-o e reinicie a instalação.");
			System.exit(1);
		}
	}
}
