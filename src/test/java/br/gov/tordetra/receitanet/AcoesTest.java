/*
 * Checks that the version stored by AcaoPosInstalacao compares numerically with later and earlier
 * versions, and that ArquivoINI writes lines in order and reports failure.
 */
package br.gov.tordetra.receitanet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.izforge.izpack.installer.AutomatedInstallData;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class AcoesTest {

	@Test
	public void comparaAVersaoGravada() throws Exception {
		// Redirects the file-based system preferences to a new temporary directory, so the first
		// check finds no stored version.
		System.setProperty("java.util.prefs.systemRoot",
				Files.createDirectory(Files.createTempDirectory("prefs").resolve(".systemPrefs")).getParent().toString());
		assertEquals(0, versao("201003"));
		AutomatedInstallData data = new AutomatedInstallData();
		data.setVariable("versao", "201003");
		new AcaoPosInstalacao().executeAction(data, null);
		// Stored 201003 against 201002 gives MAIOR (1); against 201004, MENOR (-1).
		assertEquals(Util.RETORNO_INSTALACAO_MAIOR, versao("201002"));
		assertEquals(Util.RETORNO_INSTALACAO_MENOR, versao("201004"));
		assertEquals(0, versao("201003"));
	}

	private int versao(String versao) {
		return Util.verificarVersaoInstalacaoAnterior("systemRoot", versao);
	}

	@Test
	public void escreveOININaOrdemOuFalha() throws Exception {
		Path arquivo = Files.createTempFile("REC-NET", ".INI");
		ArquivoINI ini = new ArquivoINI(arquivo.toString());
		ini.adicionarParametro("Versao", "201003");
		ini.adicionarParametro("Origem", "A");
		assertTrue(ini.escrever());
		// The \n separators assume a platform whose line separator is \n.
		assertEquals("Versao=201003\nOrigem=A\n", Files.readString(arquivo));
		assertFalse(new ArquivoINI(arquivo + "/x").escrever());
	}
}
