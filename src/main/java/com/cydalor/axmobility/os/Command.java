package com.cydalor.axmobility.os;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Interface to run commands on a shell
 */
public class Command {

	/** Runs a command on shell
     *
	 * @param commands String, which contains the command, to be executed
	 * @return CommandResult that contains the output of the executed command
	 */
	public static CommandResult run(String... commands) {
		// Each argument is one word of the command. No shell parses them, so pipes and quoting are
		// not interpreted.
		ProcessBuilder builder = new ProcessBuilder().command(commands);

		CommandResult result = new CommandResult();
		try {
			Process process = builder.start();
			InputStreamReader isr = new InputStreamReader(process.getInputStream());
			BufferedReader br = new BufferedReader(isr);

			String current;
			// Only standard output is read. Standard error is not merged into the result.
			while((current = br.readLine()) != null) {
				result.append(current);
			}

			process.waitFor();
			br.close();
			process.destroy();
		} catch (IOException e) {

		} catch (InterruptedException e) {

		}

		// If starting or reading fails, the result holds whatever lines were read, possibly none.
		return result;
	}
}
